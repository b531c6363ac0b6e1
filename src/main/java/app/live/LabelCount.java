/*
 * Pairs a count with a label; the constructor sets both public fields.
 */
package app.live;

public class LabelCount {


    public int count ;

    public String label ;


    public LabelCount(int count , String label){
        this.count = count ;
        this.label = label ;
    }


    public String getLabel() {
        return label;
    }


    public int getCount() {
        return count;
    }
}
