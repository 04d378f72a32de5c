/*
 * Adds nothing to UserSession; it is the same session under another name.
 */
package unnamed;

public class LoginManager extends UserSession {
}
