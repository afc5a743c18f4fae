/*
 * Holds one pager's state as seventeen nullable values: ordering, offsets, page numbers, totals
 * and the enabled flags of the four navigation actions. The values are set through the full
 * constructor or one setter per field, and read through the PagerStateStruct getters. No value is
 * computed or checked against another here, so whoever fills the object must keep offsets, page
 * indexes and flags consistent. The other members each walk the same fields in declaration order:
 * isEmpty checks that all are null, getDataMap feeds toString, and equals and hashCode are kept in
 * step.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.PagerStateStruct;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * A domain logic object to implement PagerStateStruct
 * Java Data Object (JDO) interfaces.
 * The state of a pager (ordering, offsets, page size, enabled actions).
 * It is stored embedded in its owner (columns prefixed with the owner's field name).
 */
@PersistenceCapable(embeddedOnly = "true")
public class PagerStateStructDataObject implements PagerStateStruct
{
    @SuppressWarnings("unused")
    private static final Logger log = Logger.getLogger(PagerStateStructDataObject.class.getName());

    /**
     * Every field is a boxed type rather than a primitive, so null can mean "not set"; isEmpty and
     * the null-safe comparisons in equals and hashCode depend on that.
     */
    @Persistent
    private String pagerMode;
    @Persistent
    private String primaryOrdering;
    @Persistent
    private String secondaryOrdering;
    /**
     * Offsets and page indexes are Long while pageSize is an Integer; setters and constructor
     * accept any value, including negatives or zero, without range checks.
     */
    @Persistent
    private Long currentOffset;
    @Persistent
    private Long currentPage;
    @Persistent
    private Integer pageSize;
    /**
     * totalCount and lowerBoundTotalCount are stored side by side and never compared with each
     * other in this class, so either, both or neither may be present.
     */
    @Persistent
    private Long totalCount;
    @Persistent
    private Long lowerBoundTotalCount;
    @Persistent
    private Long previousPageOffset;
    @Persistent
    private Long nextPageOffset;
    @Persistent
    private Long lastPageOffset;
    @Persistent
    private Long lastPageIndex;
    @Persistent
    private Boolean firstActionEnabled;
    @Persistent
    private Boolean previousActionEnabled;
    @Persistent
    private Boolean nextActionEnabled;
    @Persistent
    private Boolean lastActionEnabled;
    @Persistent
    private String note;

    /**
     * Passes null for all seventeen arguments, so a newly built instance reports isEmpty() == true
     * until some setter is called.
     */
    public PagerStateStructDataObject()
    {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments are stored exactly as given, in the order of the field declarations; callers must
     * keep that order, since many neighbouring parameters share a type (twelve String/Long slots
     * in a row) and a swap would compile silently.
     */
    public PagerStateStructDataObject(String pagerMode, String primaryOrdering, String secondaryOrdering, Long currentOffset, Long currentPage, Integer pageSize, Long totalCount, Long lowerBoundTotalCount, Long previousPageOffset, Long nextPageOffset, Long lastPageOffset, Long lastPageIndex, Boolean firstActionEnabled, Boolean previousActionEnabled, Boolean nextActionEnabled, Boolean lastActionEnabled, String note)
    {
        this.pagerMode = pagerMode;
        this.primaryOrdering = primaryOrdering;
        this.secondaryOrdering = secondaryOrdering;
        this.currentOffset = currentOffset;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.totalCount = totalCount;
        this.lowerBoundTotalCount = lowerBoundTotalCount;
        this.previousPageOffset = previousPageOffset;
        this.nextPageOffset = nextPageOffset;
        this.lastPageOffset = lastPageOffset;
        this.lastPageIndex = lastPageIndex;
        this.firstActionEnabled = firstActionEnabled;
        this.previousActionEnabled = previousActionEnabled;
        this.nextActionEnabled = nextActionEnabled;
        this.lastActionEnabled = lastActionEnabled;
        this.note = note;
    }

    @Override
    public String getPagerMode()
    {
        return this.pagerMode;
    }

    public void setPagerMode(String pagerMode)
    {
        this.pagerMode = pagerMode;
    }

    @Override
    public String getPrimaryOrdering()
    {
        return this.primaryOrdering;
    }

    public void setPrimaryOrdering(String primaryOrdering)
    {
        this.primaryOrdering = primaryOrdering;
    }

    @Override
    public String getSecondaryOrdering()
    {
        return this.secondaryOrdering;
    }

    public void setSecondaryOrdering(String secondaryOrdering)
    {
        this.secondaryOrdering = secondaryOrdering;
    }

    @Override
    public Long getCurrentOffset()
    {
        return this.currentOffset;
    }

    public void setCurrentOffset(Long currentOffset)
    {
        this.currentOffset = currentOffset;
    }

    @Override
    public Long getCurrentPage()
    {
        return this.currentPage;
    }

    public void setCurrentPage(Long currentPage)
    {
        this.currentPage = currentPage;
    }

    @Override
    public Integer getPageSize()
    {
        return this.pageSize;
    }

    public void setPageSize(Integer pageSize)
    {
        this.pageSize = pageSize;
    }

    @Override
    public Long getTotalCount()
    {
        return this.totalCount;
    }

    public void setTotalCount(Long totalCount)
    {
        this.totalCount = totalCount;
    }

    @Override
    public Long getLowerBoundTotalCount()
    {
        return this.lowerBoundTotalCount;
    }

    public void setLowerBoundTotalCount(Long lowerBoundTotalCount)
    {
        this.lowerBoundTotalCount = lowerBoundTotalCount;
    }

    @Override
    public Long getPreviousPageOffset()
    {
        return this.previousPageOffset;
    }

    public void setPreviousPageOffset(Long previousPageOffset)
    {
        this.previousPageOffset = previousPageOffset;
    }

    @Override
    public Long getNextPageOffset()
    {
        return this.nextPageOffset;
    }

    public void setNextPageOffset(Long nextPageOffset)
    {
        this.nextPageOffset = nextPageOffset;
    }

    @Override
    public Long getLastPageOffset()
    {
        return this.lastPageOffset;
    }

    public void setLastPageOffset(Long lastPageOffset)
    {
        this.lastPageOffset = lastPageOffset;
    }

    @Override
    public Long getLastPageIndex()
    {
        return this.lastPageIndex;
    }

    public void setLastPageIndex(Long lastPageIndex)
    {
        this.lastPageIndex = lastPageIndex;
    }

    /**
     * Returns the boxed Boolean, so callers unboxing it directly (for example in an if condition)
     * get a NullPointerException when the flag was never set.
     */
    @Override
    public Boolean isFirstActionEnabled()
    {
        return this.firstActionEnabled;
    }

    public void setFirstActionEnabled(Boolean firstActionEnabled)
    {
        this.firstActionEnabled = firstActionEnabled;
    }

    @Override
    public Boolean isPreviousActionEnabled()
    {
        return this.previousActionEnabled;
    }

    public void setPreviousActionEnabled(Boolean previousActionEnabled)
    {
        this.previousActionEnabled = previousActionEnabled;
    }

    @Override
    public Boolean isNextActionEnabled()
    {
        return this.nextActionEnabled;
    }

    public void setNextActionEnabled(Boolean nextActionEnabled)
    {
        this.nextActionEnabled = nextActionEnabled;
    }

    @Override
    public Boolean isLastActionEnabled()
    {
        return this.lastActionEnabled;
    }

    public void setLastActionEnabled(Boolean lastActionEnabled)
    {
        this.lastActionEnabled = lastActionEnabled;
    }

    @Override
    public String getNote()
    {
        return this.note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    @Override
    public boolean isEmpty()
    {
        // True only when every one of the seventeen fields is null; a single set value, even
        // Boolean.FALSE, zero or an empty string, makes the state non-empty. A field added later
        // must be added here as well, or an object holding only that field would still report
        // empty.
        return this.pagerMode == null
            && this.primaryOrdering == null
            && this.secondaryOrdering == null
            && this.currentOffset == null
            && this.currentPage == null
            && this.pageSize == null
            && this.totalCount == null
            && this.lowerBoundTotalCount == null
            && this.previousPageOffset == null
            && this.nextPageOffset == null
            && this.lastPageOffset == null
            && this.lastPageIndex == null
            && this.firstActionEnabled == null
            && this.previousActionEnabled == null
            && this.nextActionEnabled == null
            && this.lastActionEnabled == null
            && this.note == null;
    }

    /**
     * Builds a fresh map on each call, so callers may change it without touching this object. The
     * LinkedHashMap keeps insertion order, so entries come out in field-declaration order, with
     * null values kept as entries rather than dropped.
     */
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new LinkedHashMap<String, Object>();
        // Keys are the literal field names; they are written by hand, so a field rename must be
        // mirrored here to keep toString output accurate.
        dataMap.put("pagerMode", this.pagerMode);
        dataMap.put("primaryOrdering", this.primaryOrdering);
        dataMap.put("secondaryOrdering", this.secondaryOrdering);
        dataMap.put("currentOffset", this.currentOffset);
        dataMap.put("currentPage", this.currentPage);
        dataMap.put("pageSize", this.pageSize);
        dataMap.put("totalCount", this.totalCount);
        dataMap.put("lowerBoundTotalCount", this.lowerBoundTotalCount);
        dataMap.put("previousPageOffset", this.previousPageOffset);
        dataMap.put("nextPageOffset", this.nextPageOffset);
        dataMap.put("lastPageOffset", this.lastPageOffset);
        dataMap.put("lastPageIndex", this.lastPageIndex);
        dataMap.put("firstActionEnabled", this.firstActionEnabled);
        dataMap.put("previousActionEnabled", this.previousActionEnabled);
        dataMap.put("nextActionEnabled", this.nextActionEnabled);
        dataMap.put("lastActionEnabled", this.lastActionEnabled);
        dataMap.put("note", this.note);
        return dataMap;
    }

    /**
     * Two objects are equal only when they are of exactly the same runtime class and all seventeen
     * fields match, with null equal only to null.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Uses getClass() rather than instanceof, so a subclass instance or another
        // PagerStateStruct implementation is never equal to this one, even with identical values;
        // this keeps the relation symmetric.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;

        // The cast cannot fail because the class check above guarantees obj is this same class;
        // the other side's values are then read through its interface getters.
        PagerStateStruct thatObj = (PagerStateStruct) obj;
        // Each line is a null-safe comparison: it returns false if this side is null and the other
        // is not, or if this side is set and equals() on it fails. Example: this.pagerMode = "A"
        // against "B" fails the second clause; null against null passes both.
        if((this.pagerMode == null && thatObj.getPagerMode() != null) || (this.pagerMode != null && !this.pagerMode.equals(thatObj.getPagerMode()))) return false;
        if((this.primaryOrdering == null && thatObj.getPrimaryOrdering() != null) || (this.primaryOrdering != null && !this.primaryOrdering.equals(thatObj.getPrimaryOrdering()))) return false;
        if((this.secondaryOrdering == null && thatObj.getSecondaryOrdering() != null) || (this.secondaryOrdering != null && !this.secondaryOrdering.equals(thatObj.getSecondaryOrdering()))) return false;
        if((this.currentOffset == null && thatObj.getCurrentOffset() != null) || (this.currentOffset != null && !this.currentOffset.equals(thatObj.getCurrentOffset()))) return false;
        if((this.currentPage == null && thatObj.getCurrentPage() != null) || (this.currentPage != null && !this.currentPage.equals(thatObj.getCurrentPage()))) return false;
        if((this.pageSize == null && thatObj.getPageSize() != null) || (this.pageSize != null && !this.pageSize.equals(thatObj.getPageSize()))) return false;
        if((this.totalCount == null && thatObj.getTotalCount() != null) || (this.totalCount != null && !this.totalCount.equals(thatObj.getTotalCount()))) return false;
        if((this.lowerBoundTotalCount == null && thatObj.getLowerBoundTotalCount() != null) || (this.lowerBoundTotalCount != null && !this.lowerBoundTotalCount.equals(thatObj.getLowerBoundTotalCount()))) return false;
        if((this.previousPageOffset == null && thatObj.getPreviousPageOffset() != null) || (this.previousPageOffset != null && !this.previousPageOffset.equals(thatObj.getPreviousPageOffset()))) return false;
        if((this.nextPageOffset == null && thatObj.getNextPageOffset() != null) || (this.nextPageOffset != null && !this.nextPageOffset.equals(thatObj.getNextPageOffset()))) return false;
        if((this.lastPageOffset == null && thatObj.getLastPageOffset() != null) || (this.lastPageOffset != null && !this.lastPageOffset.equals(thatObj.getLastPageOffset()))) return false;
        if((this.lastPageIndex == null && thatObj.getLastPageIndex() != null) || (this.lastPageIndex != null && !this.lastPageIndex.equals(thatObj.getLastPageIndex()))) return false;
        if((this.firstActionEnabled == null && thatObj.isFirstActionEnabled() != null) || (this.firstActionEnabled != null && !this.firstActionEnabled.equals(thatObj.isFirstActionEnabled()))) return false;
        if((this.previousActionEnabled == null && thatObj.isPreviousActionEnabled() != null) || (this.previousActionEnabled != null && !this.previousActionEnabled.equals(thatObj.isPreviousActionEnabled()))) return false;
        if((this.nextActionEnabled == null && thatObj.isNextActionEnabled() != null) || (this.nextActionEnabled != null && !this.nextActionEnabled.equals(thatObj.isNextActionEnabled()))) return false;
        if((this.lastActionEnabled == null && thatObj.isLastActionEnabled() != null) || (this.lastActionEnabled != null && !this.lastActionEnabled.equals(thatObj.isLastActionEnabled()))) return false;
        if((this.note == null && thatObj.getNote() != null) || (this.note != null && !this.note.equals(thatObj.getNote()))) return false;

        return true;
    }

    /**
     * Must stay consistent with equals: it mixes the same seventeen fields, so two equal objects
     * always produce the same value.
     */
    @Override
    public int hashCode()
    {
        // Starts from 7 and, for each field in declaration order, multiplies the running value by
        // 31 and adds the field's hash, or 0 for null. Overflow simply wraps around in int
        // arithmetic. Because of the ordering, swapping the values of primaryOrdering and
        // secondaryOrdering normally changes the result.
        int _hash = 7;
        int delta = 0;
        // A null field and a field whose own hash is 0 both add 0 here; they differ in equals, and
        // that only makes a collision, not an error.
        delta = (this.pagerMode == null) ? 0 : this.pagerMode.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.primaryOrdering == null) ? 0 : this.primaryOrdering.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.secondaryOrdering == null) ? 0 : this.secondaryOrdering.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.currentOffset == null) ? 0 : this.currentOffset.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.currentPage == null) ? 0 : this.currentPage.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.pageSize == null) ? 0 : this.pageSize.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.totalCount == null) ? 0 : this.totalCount.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.lowerBoundTotalCount == null) ? 0 : this.lowerBoundTotalCount.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.previousPageOffset == null) ? 0 : this.previousPageOffset.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.nextPageOffset == null) ? 0 : this.nextPageOffset.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.lastPageOffset == null) ? 0 : this.lastPageOffset.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.lastPageIndex == null) ? 0 : this.lastPageIndex.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.firstActionEnabled == null) ? 0 : this.firstActionEnabled.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.previousActionEnabled == null) ? 0 : this.previousActionEnabled.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.nextActionEnabled == null) ? 0 : this.nextActionEnabled.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.lastActionEnabled == null) ? 0 : this.lastActionEnabled.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    /**
     * Combines the simple class name with the map's standard form, for example
     * PagerStateStructDataObject{pagerMode=null, primaryOrdering=name, ...}, with entries in
     * declaration order from getDataMap.
     */
    @Override
    public String toString()
    {
        return getClass().getSimpleName() + getDataMap().toString();
    }

}
