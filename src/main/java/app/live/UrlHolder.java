/*
 * Holds one url string, set by the constructor and read by getValue.
 */
package app.live;

public class UrlHolder {


    public UrlHolder(String url){
      value = url ;
    }


    public String value ;

    public String getValue() {
        return value;
    }
}
