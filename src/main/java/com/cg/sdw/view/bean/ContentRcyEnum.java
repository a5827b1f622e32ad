package com.cg.sdw.view.bean;

/**
 * The content list's scroll direction: A and B are the two directions ContentRecyclerView tells
 * apart.
 */
public enum ContentRcyEnum {
    A,
    B
}
