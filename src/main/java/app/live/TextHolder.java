/*
 * Holds one text string, which stays null until setText is called.
 */
package app.live;

public class TextHolder {
    public String text ;


    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
