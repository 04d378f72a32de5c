package unnamed;

/**
 * The user logged in: login prompts still open close.
 */
public class LoginEvent extends BaseEvent {
}
