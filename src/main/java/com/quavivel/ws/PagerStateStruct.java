/*
 * Getters for the state of a paged listing: pager mode, primary and secondary orderings, current
 * offset and page, page size, total count and a lower bound for it, the previous, next and last
 * page offsets, and the last page index. It also exposes whether the first, previous, next and
 * last actions are enabled, a note and an emptiness check.
 */
package com.quavivel.ws;

public interface PagerStateStruct
{
    String getPagerMode();
    String getPrimaryOrdering();
    String getSecondaryOrdering();
    Long getCurrentOffset();
    Long getCurrentPage();
    Integer getPageSize();
    Long getTotalCount();
    Long getLowerBoundTotalCount();
    Long getPreviousPageOffset();
    Long getNextPageOffset();
    Long getLastPageOffset();
    Long getLastPageIndex();
    Boolean isFirstActionEnabled();
    Boolean isPreviousActionEnabled();
    Boolean isNextActionEnabled();
    Boolean isLastActionEnabled();
    String getNote();
    boolean isEmpty();
}
