// Stand-in for com.xw.repo.BubbleConfigBuilder (xw BubbleSeekBar library, not served): sets a
// BubbleSeekBar's range and value, applied by build(). Only min/max/progress.
package com.xw.repo;

public class BubbleConfigBuilder {
    float min;
    float max;
    float progress;
    private final BubbleSeekBar seekBar;

    BubbleConfigBuilder(BubbleSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public BubbleConfigBuilder min(float min) {
        this.min = min;
        return this;
    }

    public BubbleConfigBuilder max(float max) {
        this.max = max;
        return this;
    }

    public BubbleConfigBuilder progress(float progress) {
        this.progress = progress;
        return this;
    }

    public void build() {
        seekBar.config(this);
    }
}
