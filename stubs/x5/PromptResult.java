// Stand-in for the X5 browser SDK's prompt result (app-named x5.*): answers a page's prompt().
package x5;

public interface PromptResult {

    /**
     * Only confirm is declared; the SDK's prompt result also has cancel.
     */
    void confirm(String result);
}
