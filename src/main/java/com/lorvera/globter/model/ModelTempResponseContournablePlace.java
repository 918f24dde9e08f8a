/*
 * Pairs up to two ResponseContournablePlace values as a first and a second slot. The constructor
 * calls a setter only for a non-null argument, and since the fields already start null, a null
 * argument leaves that slot null. Callers must therefore check both getters before use.
 */
package com.lorvera.globter.model;

public class ModelTempResponseContournablePlace {

    /**
     * Both slots are public as well as having accessors, so code can assign them directly and
     * bypass the setters.
     */
    public ResponseContournablePlace responseContournablePlaceFirst;
    public ResponseContournablePlace responseContournablePlaceSecond;


    public ModelTempResponseContournablePlace(ResponseContournablePlace responseContournablePlaceFirst, ResponseContournablePlace responseContournablePlaceSecond) {


        if (responseContournablePlaceFirst != null) {

            setResponseContournablePlaceFirst(responseContournablePlaceFirst);
        }

        if (responseContournablePlaceSecond != null) {
            setResponseContournablePlaceSecond(responseContournablePlaceSecond);
        }
    }

    public ResponseContournablePlace getResponseContournablePlaceFirst() {
        return responseContournablePlaceFirst;
    }

    public void setResponseContournablePlaceFirst(ResponseContournablePlace responseContournablePlaceFirst) {
        this.responseContournablePlaceFirst = responseContournablePlaceFirst;
    }

    public ResponseContournablePlace getResponseContournablePlaceSecond() {
        return responseContournablePlaceSecond;
    }

    public void setResponseContournablePlaceSecond(ResponseContournablePlace responseContournablePlaceSecond) {
        this.responseContournablePlaceSecond = responseContournablePlaceSecond;
    }
}
