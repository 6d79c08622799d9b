/*
 * Holds one page of a paged result: page number, its items, page size, a first-page flag, an int
 * total, an empty flag and a long element count, all read only through getters. No constructor or
 * setters appear here, so a Page made with new reports page 0, null content and false for both
 * flags.
 */
package com.talrolia.social.games.network.model;

import java.util.List;

/**
 * 分页结果
 *
 * @param <T> 列表元素类型
 */
public class Page<T> implements Pagable<T> {
    private int page;
    private List<T> content;
    private int size;
    private boolean first;
    private int total;
    private boolean empty;
    private long totalElements;

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public List<T> getContent() {
        return content;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public boolean isFirst() {
        return first;
    }

    @Override
    public int getTotal() {
        return total;
    }

    @Override
    public boolean isEmpty() {
        return empty;
    }

    /**
     * 获取数据的总个数
     *
     * @return 总个数
     */
    public long getTotalElements() {
        return totalElements;
    }
}
