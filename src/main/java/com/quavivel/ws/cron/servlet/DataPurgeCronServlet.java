/*
 * Handles the purge cron GET request. It checks the entity name, parses the two optional integer
 * limits, passes all three to DataPurgeCronManager and writes the deleted count back as plain
 * text. Bad input ends with a 400 before any deletion is attempted.
 */
package com.quavivel.ws.cron.servlet;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

// Cron entry point: /cron/datapurge?entity=X[&deltaHours=N][&maxCount=M] deletes the X records older than deltaHours.
// Answers the number deleted.
public class DataPurgeCronServlet extends HttpServlet
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(DataPurgeCronServlet.class.getName());

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException
    {
        String entity = req.getParameter("entity");
        if(entity == null || entity.isEmpty()) {
            resp.sendError(HttpServletResponse.SC_BAD_REQUEST, "Parameter entity is required.");
            return;
        }
        int deltaHours;
        int maxCount;
        try {
            // Both values are parsed before any work starts, so a bad maxCount rejects the request
            // even when deltaHours is valid. A value made only of spaces is not empty, trims to ""
            // and also fails as a non-integer.
            deltaHours = parseInt(req.getParameter("deltaHours"));
            maxCount = parseInt(req.getParameter("maxCount"));
        } catch (NumberFormatException e) {
            resp.sendError(HttpServletResponse.SC_BAD_REQUEST, "Parameters deltaHours and maxCount must be integers.");
            return;
        }
        int count = DataPurgeCronManager.getInstance().processDeletion(entity, deltaHours, maxCount);
        if(log.isLoggable(Level.INFO)) log.info("Data purge: entity = " + entity + "; deleted = " + count);
        resp.setContentType("text/plain");
        // print(int) writes the count in decimal, for example "12", with no trailing newline.
        resp.getWriter().print(count);
    }

    // A missing value is 0: DataPurgeCronManager then uses its default.
    private static int parseInt(String value)
    {
        return (value == null || value.isEmpty()) ? 0 : Integer.parseInt(value.trim());
    }
}
