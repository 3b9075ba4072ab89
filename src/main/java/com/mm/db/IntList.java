/*
 * Holds a list of integers and a separate index, and renders the list as comma-separated text.
 */
package com.mm.db;

import java.util.ArrayList;
import java.util.List;

import diagnostics.MethodTrace;

public class IntList {
    private List<Integer> values;
    private int index;

    public  IntList(){
        MethodTrace.begin(45115);
        values = new ArrayList<Integer>();
        MethodTrace.end(45115);
    }

    public List<Integer> getValues() {
        return values;
    }

    /**
     * Appends a comma after every element but the last: [3, 7, 9] gives "3,7,9", [4] gives "4",
     * and an empty list gives an empty string.
     */
    public String toCommaString(){
        MethodTrace.begin(45116);
        StringBuffer sb = new StringBuffer();
        int size = values.size();
        for(int i=0; i<size; i++){
            sb.append(values.get(i));
            if( i<size-1){
                sb.append(",");
            }
        }
        String string = sb.toString();
        MethodTrace.end(45116);
        return string;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Stores the given list itself, so later changes to it show here, and a null makes
     * toCommaString throw.
     */
    public void setValues(List<Integer> values) {
        this.values = values;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
