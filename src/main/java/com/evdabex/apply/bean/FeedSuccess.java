package com.evdabex.apply.bean;

/**
 * Data of a stored feedback; callers read nothing from it.
 */
public class FeedSuccess {
}
