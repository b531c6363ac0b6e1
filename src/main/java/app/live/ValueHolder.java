/*
 * Holds one string value, set by the constructor and read by getValue.
 */
package app.live;

public class ValueHolder {


    public ValueHolder(String value){
        this.value = value ;
    }


    public String value ;

    public String getValue() {
        return value;
    }
}
