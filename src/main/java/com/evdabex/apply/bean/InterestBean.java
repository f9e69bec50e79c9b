/*
 * Holds an interest group with an id, a title and a list of StructureBean children, each having an
 * id, a title and an is_check String.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class InterestBean {
    public String id;
    public String title;
    public List<StructureBean> structure;

    public String getId() {
        return id;
    }
    public String getTitle() {
        return title;
    }
    public List<StructureBean> getStructure() {
        return structure;
    }

    public static class StructureBean {
        public String id;
        public String title;
        /**
         * This is text, not a boolean, so a selection test must compare its value and handle null.
         */
        public String is_check;
        public String getId() {
            return id;
        }
        public String getTitle() {
            return title;
        }
        public String getIs_check() {
            return is_check;
        }
    }
}
