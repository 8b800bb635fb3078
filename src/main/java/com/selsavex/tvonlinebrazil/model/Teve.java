/*
 * JSON shape of a list of channels, each holding a name and file.
 */
package com.selsavex.tvonlinebrazil.model;

import java.util.List;

public class Teve {

    public List<Channel> channels;

    public static class Channel {
        public String name;
        public String file;
    }

}
