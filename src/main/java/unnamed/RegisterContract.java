package unnamed;

/**
 * IRegisterPresenter under the name RegisterPresenter implements.
 */
public interface RegisterContract extends IRegisterPresenter {
}
