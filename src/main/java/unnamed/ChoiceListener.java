/*
 * Callback reporting a chosen option by its index and display text.
 */
package unnamed;

/**
 * 选择
 */
public interface ChoiceListener {

    void onChoice(int choice, String choiceText);

}
