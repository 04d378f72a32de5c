package unnamed;

/**
 * The register screen's actions (RegisterPresenter).
 */
public interface IRegisterPresenter {

    void register(String account, String email, String pwd, String pwdAgain, String channel);

    void goBack();
}
