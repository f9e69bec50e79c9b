/*
 * Empty type with no fields or methods, so its instances hold no data.
 */
package com.evdabex.apply.bean;

public class VideoRecommendBean {
}
