/*
 * Holds one token string, set by the constructor and read by getValue.
 */
package app.live;

public class TokenHolder {

    public String value ;

    public TokenHolder(String token){
        value = token ;
    }

    public String getValue() {
        return value;
    }
}
