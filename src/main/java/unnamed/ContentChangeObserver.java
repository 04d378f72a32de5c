/*
 * Content observer that, on each change, stores the identity read from IdentityProvider in its
 * owner's cache. The first non-zero value unregisters the observer and, when the network is
 * connected, calls owner.refresh().
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public class ContentChangeObserver extends ContentObserver {
    public final ContentOwner owner;

    public ContentChangeObserver(ContentOwner owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    @Override
    public void onChange(boolean selfChange) {
        ContentOwner.setCachedValue(owner, IdentityProvider.getInstance(ContentOwner.getContext(owner)).getIdentity()) ;
        if (ContentOwner.getCachedValue(owner) != 0) {
            ContentOwner.getContext(owner).getContentResolver()
                    .unregisterContentObserver(ContentChangeObserver.this);
            // If the device is offline at that moment, no refresh happens and none follows later,
            // since the observer is already unregistered.
            if(NetworkUtils.isConnected(ContentOwner.getContext(owner))){
                owner.refresh();
            }
        }
    }
}
