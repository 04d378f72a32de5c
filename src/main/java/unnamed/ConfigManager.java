package unnamed;

import com.pelvelor.app.appmodel.net.box.DownAppBox;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The app settings the server gives with its app config (api/app/config), fetched on first use
 * (0 until the reply): appType / upgradeType choose how a member chapter is unlocked (1 update the
 * app, 2 install the partner app, 3 reward ad or activation code); registerMode 1 makes the
 * partner-app dialog ask for a registration id, 2 hides that field.
 */
public class ConfigManager {
    private static ConfigManager instance;
    public DownAppBox config = new DownAppBox();

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
            instance.load();
        }
        return instance;
    }

    public void load() {
        new ComicModel().getAppConfig(new Observer<ApiResponse<DownAppBox>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ApiResponse<DownAppBox> response) {
                if (response.getCode() == 200 && response.getData() != null) {
                    config = response.getData();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public int getAppType() {
        return config.getAppType();
    }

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
