/*
 * Holds one name string, set by the constructor and returned by getName.
 */
package app.live;

public class NameHolder {


    public NameHolder(String name){
        this.name = name ;
    }

    public String name ;


    public String getName() {
        return name;
    }
}
