package com.talrolia.social.games.network.model;

import java.util.List;

/**
 * 支持分页的抽象
 *
 * @param <T> 列表元素类型
 */
@SuppressWarnings("unused")
public interface Pagable<T> {
    /**
     * 获取当前的页码
     *
     * @return 页码
     */
    int getPage();

    /**
     * 获取分页的对象列表
     *
     * @return 数据列表
     */
    List<T> getContent();

    /**
     * 获取每一页的最大个数
     *
     * @return 最大个数
     */
    int getSize();

    /**
     * 当前数据是否是第一页
     *
     * @return true是
     */
    boolean isFirst();

    /**
     * 获取数据的总个数
     *
     * @return 总个数
     */
    int getTotal();

    /**
     * 当前列表是否是空
     *
     * @return true是
     */
    boolean isEmpty();
}
