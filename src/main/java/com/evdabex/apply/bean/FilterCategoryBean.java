/*
 * Has no fields of its own; the nested PlatformBean holds one settable name.
 */
package com.evdabex.apply.bean;

public class FilterCategoryBean {

    public static class PlatformBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
