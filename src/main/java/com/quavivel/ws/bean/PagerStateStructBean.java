/*
 * Wraps a PagerStateStructDataObject and exposes its seventeen paging values through the
 * PagerStateStruct interface. These are the mode, two orderings, offsets, page numbers, counts,
 * page size, four action flags and a note. Every getter and setter forwards to the embedded data
 * object, so the bean and any other holder of that object share one set of values. With a null
 * data object, getters log a warning and return null, setters log and discard the value, and
 * isEmpty, toString and hashCode use fixed fallbacks. Equality first compares hash codes taken
 * from the data object, then compares all seventeen values read through the getters.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.PagerStateStruct;
import com.quavivel.ws.data.PagerStateStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PagerStateStructBean implements PagerStateStruct
{
    /**
     * One static logger for all instances. Every access on a bean without a data object adds a
     * WARNING entry.
     */
    private static final Logger log = Logger.getLogger(PagerStateStructBean.class.getName());

    /**
     * The bean's only state. It becomes null when null is passed to the second constructor, and
     * then every accessor takes its warning branch.
     */
    private PagerStateStructDataObject dobj = null;

    /**
     * Starts with a fresh data object, so setters have somewhere to store values immediately.
     */
    public PagerStateStructBean()
    {
        this(new PagerStateStructDataObject());
    }
    /**
     * Keeps the given object by reference without copying or checking it. Null is accepted and
     * makes getters return null and setters only log.
     */
    public PagerStateStructBean(PagerStateStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Returns the embedded object itself; callers changing it change what this bean reports.
     */
    public PagerStateStructDataObject getDataObject()
    {
        return this.dobj;
    }


    /**
     * Each getter forwards to the data object when present, otherwise logs and returns null. A
     * null result does not tell an unset field apart from a missing data object.
     */
    @Override
    public String getPagerMode()
    {
        if(getDataObject() != null) {
            return getDataObject().getPagerMode();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    /**
     * Each setter stores the argument unchanged, null included. Without a data object the value is
     * lost and only the warning remains.
     */
    public void setPagerMode(String pagerMode)
    {
        if(getDataObject() != null) {
            getDataObject().setPagerMode(pagerMode);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public String getPrimaryOrdering()
    {
        if(getDataObject() != null) {
            return getDataObject().getPrimaryOrdering();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    public void setPrimaryOrdering(String primaryOrdering)
    {
        if(getDataObject() != null) {
            getDataObject().setPrimaryOrdering(primaryOrdering);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public String getSecondaryOrdering()
    {
        if(getDataObject() != null) {
            return getDataObject().getSecondaryOrdering();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    public void setSecondaryOrdering(String secondaryOrdering)
    {
        if(getDataObject() != null) {
            getDataObject().setSecondaryOrdering(secondaryOrdering);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    /**
     * Offsets and counts are Long objects, so they can be null. This class does not check them
     * against each other or against pageSize.
     */
    @Override
    public Long getCurrentOffset()
    {
        if(getDataObject() != null) {
            return getDataObject().getCurrentOffset();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    /**
     * Stored as given, so this class does not recompute currentPage or the previous/next offsets
     * from a new offset.
     */
    public void setCurrentOffset(Long currentOffset)
    {
        if(getDataObject() != null) {
            getDataObject().setCurrentOffset(currentOffset);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public Long getCurrentPage()
    {
        if(getDataObject() != null) {
            return getDataObject().getCurrentPage();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    public void setCurrentPage(Long currentPage)
    {
        if(getDataObject() != null) {
            getDataObject().setCurrentPage(currentPage);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public Integer getPageSize()
    {
        if(getDataObject() != null) {
            return getDataObject().getPageSize();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    /**
     * PageSize is the one Integer-valued field here; the other numeric fields are Long.
     */
    public void setPageSize(Integer pageSize)
    {
        if(getDataObject() != null) {
            getDataObject().setPageSize(pageSize);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public Long getTotalCount()
    {
        if(getDataObject() != null) {
            return getDataObject().getTotalCount();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    /**
     * Negative or zero counts are stored without checks; any validation has to happen in the data
     * object or in callers.
     */
    public void setTotalCount(Long totalCount)
    {
        if(getDataObject() != null) {
            getDataObject().setTotalCount(totalCount);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public Long getLowerBoundTotalCount()
    {
        if(getDataObject() != null) {
            return getDataObject().getLowerBoundTotalCount();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    public void setLowerBoundTotalCount(Long lowerBoundTotalCount)
    {
        if(getDataObject() != null) {
            getDataObject().setLowerBoundTotalCount(lowerBoundTotalCount);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public Long getPreviousPageOffset()
    {
        if(getDataObject() != null) {
            return getDataObject().getPreviousPageOffset();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    public void setPreviousPageOffset(Long previousPageOffset)
    {
        if(getDataObject() != null) {
            getDataObject().setPreviousPageOffset(previousPageOffset);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public Long getNextPageOffset()
    {
        if(getDataObject() != null) {
            return getDataObject().getNextPageOffset();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    public void setNextPageOffset(Long nextPageOffset)
    {
        if(getDataObject() != null) {
            getDataObject().setNextPageOffset(nextPageOffset);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public Long getLastPageOffset()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastPageOffset();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    public void setLastPageOffset(Long lastPageOffset)
    {
        if(getDataObject() != null) {
            getDataObject().setLastPageOffset(lastPageOffset);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public Long getLastPageIndex()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastPageIndex();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    public void setLastPageIndex(Long lastPageIndex)
    {
        if(getDataObject() != null) {
            getDataObject().setLastPageIndex(lastPageIndex);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    /**
     * The action flags are Boolean objects, so null is a possible result, not just true or false.
     * Unboxing a null result into a primitive boolean throws NullPointerException.
     */
    @Override
    public Boolean isFirstActionEnabled()
    {
        if(getDataObject() != null) {
            return getDataObject().isFirstActionEnabled();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    /**
     * Sets only this flag; the other three action flags and the offsets are left as they are.
     */
    public void setFirstActionEnabled(Boolean firstActionEnabled)
    {
        if(getDataObject() != null) {
            getDataObject().setFirstActionEnabled(firstActionEnabled);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public Boolean isPreviousActionEnabled()
    {
        if(getDataObject() != null) {
            return getDataObject().isPreviousActionEnabled();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    public void setPreviousActionEnabled(Boolean previousActionEnabled)
    {
        if(getDataObject() != null) {
            getDataObject().setPreviousActionEnabled(previousActionEnabled);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public Boolean isNextActionEnabled()
    {
        if(getDataObject() != null) {
            return getDataObject().isNextActionEnabled();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    public void setNextActionEnabled(Boolean nextActionEnabled)
    {
        if(getDataObject() != null) {
            getDataObject().setNextActionEnabled(nextActionEnabled);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public Boolean isLastActionEnabled()
    {
        if(getDataObject() != null) {
            return getDataObject().isLastActionEnabled();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    public void setLastActionEnabled(Boolean lastActionEnabled)
    {
        if(getDataObject() != null) {
            getDataObject().setLastActionEnabled(lastActionEnabled);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }

    /**
     * The note is stored as given, with no length limit or trimming in this class.
     */
    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }



    /**
     * With a data object present, emptiness is decided entirely by that object and no getter below
     * runs.
     */
    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            // Without a data object each getter below returns null, so the flag stays true and the
            // method returns true. One call logs 18 warnings: this one plus one per getter for all
            // seventeen.
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            boolean isEmpty = true;
            // Each check calls its getter only while the flag is still true, so the first non-null
            // value skips the remaining getters.
            if(isEmpty == true && getPagerMode() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getPrimaryOrdering() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getSecondaryOrdering() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getCurrentOffset() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getCurrentPage() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getPageSize() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getTotalCount() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getLowerBoundTotalCount() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getPreviousPageOffset() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getNextPageOffset() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getLastPageOffset() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getLastPageIndex() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && isFirstActionEnabled() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && isPreviousActionEnabled() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && isNextActionEnabled() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && isLastActionEnabled() != null) {
                isEmpty = false;
            }
            if(isEmpty == true && getNote() != null) {
                isEmpty = false;
            }
            // True only when all seventeen getters returned null.
            return isEmpty;
        }
    }

    /**
     * Same reference as getDataObject, not a copy; it is null when the bean has none.
     */
    public PagerStateStructDataObject toDataObject()
    {
        return getDataObject();
    }

    @Override
    public String toString()
    {
        // Text form comes from the data object. This branch, unlike the accessors, logs nothing
        // when the object is missing.
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // Without a data object the hash is 0; otherwise it is the data object's own hashCode.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }
    /**
     * Checks run in order: null, then type, then hash codes, and only then field by field. There
     * is no identity shortcut, so comparing a bean with itself runs the hash check and all
     * seventeen comparisons. Two beans both lacking a data object hash to 0, pass the hash check
     * and have all-null values, so they are equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        } else if(!(obj instanceof PagerStateStructBean) || this.hashCode() != obj.hashCode()) {
            return false;
        } else {
            PagerStateStructBean that = (PagerStateStructBean) obj;
            // Objects.equals treats two nulls as equal, and the && chain stops at the first
            // differing pair, so later getters are skipped once a mismatch is found.
            return Objects.equals(getPagerMode(), that.getPagerMode())
                && Objects.equals(getPrimaryOrdering(), that.getPrimaryOrdering())
                && Objects.equals(getSecondaryOrdering(), that.getSecondaryOrdering())
                && Objects.equals(getCurrentOffset(), that.getCurrentOffset())
                && Objects.equals(getCurrentPage(), that.getCurrentPage())
                && Objects.equals(getPageSize(), that.getPageSize())
                && Objects.equals(getTotalCount(), that.getTotalCount())
                && Objects.equals(getLowerBoundTotalCount(), that.getLowerBoundTotalCount())
                && Objects.equals(getPreviousPageOffset(), that.getPreviousPageOffset())
                && Objects.equals(getNextPageOffset(), that.getNextPageOffset())
                && Objects.equals(getLastPageOffset(), that.getLastPageOffset())
                && Objects.equals(getLastPageIndex(), that.getLastPageIndex())
                && Objects.equals(isFirstActionEnabled(), that.isFirstActionEnabled())
                && Objects.equals(isPreviousActionEnabled(), that.isPreviousActionEnabled())
                && Objects.equals(isNextActionEnabled(), that.isNextActionEnabled())
                && Objects.equals(isLastActionEnabled(), that.isLastActionEnabled())
                && Objects.equals(getNote(), that.getNote());
        }
    }


}
