// Stand-in for the maker's guess-the-TV-play library (not served by any registry): one level.
package com.stark.guesstv1.lib.model;

public class TvPlayBean {

    private String path;
    private String optiona;
    private String optionb;
    private String optionc;
    private String optiond;
    private String answer;

    public String getPath() {
        return path;
    }

    public String getOptiona() {
        return optiona;
    }

    public String getOptionb() {
        return optionb;
    }

    public String getOptionc() {
        return optionc;
    }

    public String getOptiond() {
        return optiond;
    }

    public boolean checkAnswer(String option) {
        return answer.equals(option);
    }
}
