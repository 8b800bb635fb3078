/*
 * JSON shape of a list of streams, each holding a name and URL.
 */
package com.selsavex.tvonlinebrazil.model;

import java.util.List;

public class Stasion {

    public List<Stream> streams;

    public static class Stream {
        public String name;
        public String url;
    }

}
