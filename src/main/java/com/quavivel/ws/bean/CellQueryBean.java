/*
 * Wraps a CellQueryDataObject and exposes its input cell, region and input components through the
 * CellQuery interface, delegating each accessor to the wrapped object and logging a warning
 * instead of failing when that object is null. The input cell crosses this boundary in two forms:
 * reads wrap the stored data object in a new CellLatitudeLongitudeBean, and writes unwrap a bean
 * back to its data object, so the stored value stays a data object. hashCode and equals both defer
 * to the wrapped data object.
 */
package com.quavivel.ws.bean;

import com.quavivel.ws.CellLatitudeLongitude;
import com.quavivel.ws.CellQuery;
import com.quavivel.ws.data.CellLatitudeLongitudeDataObject;
import com.quavivel.ws.data.CellQueryDataObject;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CellQueryBean extends QueryBaseBean implements CellQuery
{
    private static final Logger log = Logger.getLogger(CellQueryBean.class.getName());

    // Embedded data object.
    private CellQueryDataObject dobj = null;

    public CellQueryBean()
    {
        this(new CellQueryDataObject());
    }
    public CellQueryBean(String guid)
    {
        // The guid goes only to the data object's constructor; this bean keeps no copy of it.
        this(new CellQueryDataObject(guid));
    }
    public CellQueryBean(CellQueryDataObject dobj)
    {
        // Keeps the reference rather than copying it, so writes through this bean show up for any
        // other holder of the same data object.
        this.dobj = dobj;
    }

    @Override
    public CellQueryDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public CellLatitudeLongitude getInputCell()
    {
        if(getDataObject() != null) {
            // The cast to CellLatitudeLongitudeDataObject holds for any cell stored through
            // setInputCell. Each call returns a new bean that shares the stored data object, so
            // setters on the returned bean change this query's cell.
            CellLatitudeLongitude inputCell = getDataObject().getInputCell();
            if(inputCell == null) {
                log.log(Level.INFO, "inputCell is null.");
                return null;
            } else {
                CellLatitudeLongitudeBean bean = new CellLatitudeLongitudeBean((CellLatitudeLongitudeDataObject) inputCell);
                return bean;
            }            
        } else {
            log.log(Level.WARNING, "Embedded CellQueryDataObject is null!");
        }
        return null;
    }
    public void setInputCell(CellLatitudeLongitude inputCell)
    {
        if(getDataObject() != null) {
            // A bean is unwrapped to its data object and a data object is stored as is. Any other
            // CellLatitudeLongitude implementation, or null, is stored as null rather than copied.
            getDataObject().setInputCell(inputCell instanceof CellLatitudeLongitudeBean ? ((CellLatitudeLongitudeBean) inputCell).toDataObject() : (inputCell instanceof CellLatitudeLongitudeDataObject ? inputCell : null));
        } else {
            log.log(Level.WARNING, "Embedded CellQueryDataObject is null!");
        }
    }

    @Override
    public String getRegion()
    {
        // When the data object is missing, null comes back just as it would for an unset region;
        // only the warning differs.
        if(getDataObject() != null) {
            return getDataObject().getRegion();
        } else {
            log.log(Level.WARNING, "Embedded CellQueryDataObject is null!");
        }
        return null;
    }
    public void setRegion(String region)
    {
        if(getDataObject() != null) {
            getDataObject().setRegion(region);
        } else {
            log.log(Level.WARNING, "Embedded CellQueryDataObject is null!");
        }
    }

    @Override
    public List<String> getInputComponents()
    {
        if(getDataObject() != null) {
            // Returns whatever list the data object holds, without wrapping or converting its
            // elements.
            return getDataObject().getInputComponents();
        } else {
            log.log(Level.WARNING, "Embedded CellQueryDataObject is null!");
        }
        return null;
    }
    public void setInputComponents(List<String> inputComponents)
    {
        if(getDataObject() != null) {
            getDataObject().setInputComponents(inputComponents);
        } else {
            log.log(Level.WARNING, "Embedded CellQueryDataObject is null!");
        }
    }


    // This method is not a part of the "interface".
    public CellQueryDataObject toDataObject()
    {
        return getDataObject();
    }
    
    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // A missing data object hashes to 0, which matches equals treating two null data objects
        // as equal.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Identity short-circuits. Otherwise, equality is that of the wrapped data objects, and
        // two null data objects count as equal.
        if(this == obj) {
            return true;
        } else if(!(obj instanceof CellQueryBean)) {
            return false;
        } else {
            CellQueryDataObject other = ((CellQueryBean) obj).getDataObject();
            if(getDataObject() == null) {
                return (other == null);
            }
            return getDataObject().equals(other);
        }
    }


}
