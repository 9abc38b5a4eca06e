/*
 * Handles an event carrying an HttpResponse for one proxy task. It logs whether the response
 * succeeded, writes the header bytes and then the body to the client stream, and publishes a
 * result code on the task's EventSource. A write failure sets ERR_READ_STREAM, so the published
 * value is the HTTP status only when errorCode is still NONE.
 */
package com.velnodex.admanagement.net;

import com.velnodex.admanagement.Constant;
import com.velnodex.admanagement.Event;
import com.velnodex.admanagement.EventListener;
import com.velnodex.admanagement.EventSource;
import com.velnodex.admanagement.util.YoLog;

import java.io.DataOutputStream;

/**
 *  EventListener for the proxy which writes the HttpResponse to the outgoing
 *  connection to the client and reports the resulting code.
 */
public final class ProxyResponseListener implements EventListener
{
    public final ProxyServer.Task task;
    public final HttpRequest request;
    public final DataOutputStream output;

    public ProxyResponseListener(final ProxyServer.Task task, final HttpRequest request, final DataOutputStream output)
    {
        super();
        this.task = task;
        this.request = request;
        this.output = output;
    }

    @Override
    public void handle(final Event event)
    {
        final DataOutputStream output = this.output;
        final EventSource eventSource = this.task.eventSource;
        // The event payload must be an HttpResponse; any other type throws ClassCastException
        // before anything is written.
        final HttpResponse response = (HttpResponse) event.payload;
        final int responseCode = response.statusCode;

        if (response.isSuccessful())
        {
            Constant.getLogTag();
            YoLog.logChunked(2, "proxy received successful response");
        }
        else
        {
            YoLog.logError(Constant.getLogTag(), "proxy HTTP response was NOT successful, status: "+responseCode+", error code: "+response.errorCode);
        }

        try
        {
            // Headers are written before the body, and an exception from either write, including
            // one from a null body, lands in the catch.
            output.write(response.getHeaderBytes());
            output.write(response.body);

            final int wrote = response.body.length;
        }
        catch (Exception exception)
        {
            YoLog.logError(Constant.getLogTag(),"******* writeTo exception: "+exception.getMessage());

            response.errorCode = Constant.ResponseErrorCode.ERR_READ_STREAM;
        }

        // For example, a 404 with no error code publishes 404, while a failed write publishes the
        // value of ERR_READ_STREAM instead.
        if( response.errorCode == Constant.ResponseErrorCode.NONE)
        {
            eventSource.publish(responseCode);
        }
        else
        {
            eventSource.publish(response.errorCode.getValue());
        }

        return;
    }
}
