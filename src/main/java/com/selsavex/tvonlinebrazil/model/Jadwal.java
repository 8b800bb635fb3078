/*
 * JSON shape of a list of shows, each holding a time and title.
 */
package com.selsavex.tvonlinebrazil.model;

import java.util.List;

public class Jadwal {

    public List<Show> shows;

    public static class Show {
        public String time;
        public String title;
    }

}
