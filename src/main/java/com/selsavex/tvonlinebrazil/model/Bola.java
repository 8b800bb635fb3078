/*
 * JSON shape of a list of matches, each holding a title and URL.
 */
package com.selsavex.tvonlinebrazil.model;

import java.util.List;

public class Bola {

    public List<Match> matches;

    public static class Match {
        public String title;
        public String url;
    }

}
