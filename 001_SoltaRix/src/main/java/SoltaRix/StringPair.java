/*
 * Mutable pair of strings; name has a getter and setter, value only a setter.
 */
package SoltaRix;

public class StringPair {
    public String name;
    public String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setValue(String value) {
        this.value = value;
    }

}
