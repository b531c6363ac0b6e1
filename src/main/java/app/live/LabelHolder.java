/*
 * Holds one string value, set by the constructor and returned by getValue.
 */
package app.live;

public class LabelHolder {

    public String value ;

    public LabelHolder(String value){
        this.value = value ;
    }

    public String getValue() {
        return value;
    }
}
