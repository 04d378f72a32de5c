package unnamed;

import com.pelvelor.app.appmodel.net.box.DownAppBox;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The app settings the server gives with its app config (api/app/config), fetched on first use
 * (0 until the reply): appType / upgradeType choose how a member chapter is unlocked (1 update the
 * app, 2 install the partner app, 3 reward ad or activation code); registerMode 1 makes the
 * partner-app dialog ask for a registration id, 2 hides that field. A failed fetch is retried on
 * the next use.
 */
public class ConfigManager {
    private static ConfigManager instance;
    public DownAppBox config = new DownAppBox();
    public boolean loading;
    public boolean loaded;

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        // A fetch starts only when none is loaded or running, so a failed one (loading cleared,
        // loaded still false) is retried on the next call.
        if (!instance.loaded && !instance.loading) {
            instance.load();
        }
        return instance;
    }

    public void load() {
        loading = true;
        new ComicModel().getAppConfig(new Observer<ApiResponse<DownAppBox>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ApiResponse<DownAppBox> response) {
                // Only a 200 reply with data replaces the config; otherwise the previous box stays
                // and loaded stays false.
                if (response.getCode() == 200 && response.getData() != null) {
                    config = response.getData();
                    loaded = true;
                }
            }

            @Override
            public void onError(Throwable e) {
                // Clearing loading without setting loaded lets getInstance start another fetch.
                loading = false;
            }

            @Override
            public void onComplete() {
                loading = false;
            }
        });
    }

    public int getAppType() {
        return config.getAppType();
    }

    /**
     * Returns the same value as getAppType.
     */
    public int getType() {
        return config.getAppType();
    }

    public int getUpgradeType() {
        return config.getUpgradeType();
    }

    public int getRegisterMode() {
        return config.getRegisterMode();
    }
}
