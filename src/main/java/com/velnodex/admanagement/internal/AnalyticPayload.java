/*
 * Gathers the result of an AnalyticParser.AnalyticHandler into one object: the three ad break
 * lists exposed read-only, the stream fields read from the handler's streamData, and a hash of the
 * raw payload bytes. equals and hashCode both rest solely on that hash, and toString renders a
 * VMAP summary by calling buildSummary with detail turned on.
 */
package com.velnodex.admanagement.internal;

import com.velnodex.admanagement.AdBreak;
import com.velnodex.admanagement.Advert;
import com.velnodex.admanagement.AnalyticParser;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 *  POJO that holds the parsed object obtained from the AnalyticHandler
 */

public final class AnalyticPayload
{
    public final List<AdBreak> linearAdBreaks;
    public final List<AdBreak> nonLinearAdBreaks;
    public final List<AdBreak> displayAdBreaks;
    public final String streamName;
    public final int streamDuration;
    public final String host;
    public final String hostSuffix;
    public final Date pdtInitial;
    public final Date pdtStart;
    public final Date pdtEnd;
    /**
     * Arrays.hashCode of the raw payload, which is 0 when the array is null; it is the only input
     * to equals and hashCode.
     */
    public final int payloadHash;
    /**
     * buildSummary prints this with an ms suffix, and only when it is nonzero.
     */
    public final long earlyReturn;

    /**
     * Needs a handler whose streamData is non-null, because every stream field is read through it.
     * A null list becomes an empty list, while a non-null list is wrapped as a read-only view
     * rather than copied, so later changes made through the handler still show.
     */
    public AnalyticPayload(final AnalyticParser.AnalyticHandler analyticHandler, final byte[] payload)
    {
        super();

        // Expose the AdBreak lists read only
        this.linearAdBreaks = analyticHandler.linearAdBreaks == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(analyticHandler.linearAdBreaks);
        this.nonLinearAdBreaks = analyticHandler.nonLinearAdBreaks == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(analyticHandler.nonLinearAdBreaks);
        this.displayAdBreaks = analyticHandler.displayAdBreaks == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(analyticHandler.displayAdBreaks);

        this.streamName = analyticHandler.streamData.streamName;
        this.streamDuration = analyticHandler.streamData.streamDuration;
        this.host = analyticHandler.streamData.host;
        this.hostSuffix = analyticHandler.streamData.hostSuffix;
        this.pdtInitial = analyticHandler.streamData.pdtInitial;
        this.pdtStart = analyticHandler.streamData.pdtStart;
        this.pdtEnd = analyticHandler.streamData.pdtEnd;

        this.payloadHash = Arrays.hashCode(payload);
        this.earlyReturn = analyticHandler.earlyReturn;
    }

    /**
     *  Used for the toString() to create a readable version of the analytic data
     *
     *  @param detail = Whether to include the stream details
     *  @return A simple version of the analytic data
     */

    public final String buildSummary(final boolean detail)
    {
        // The output is a leading newline and a header, three count lines, an optional detail
        // block, then each break followed by its adverts (linear, then nonlinear, then display),
        // and a closing footer.
        StringBuilder sb = new StringBuilder("\n");
        sb.append("--------------- VMAP PARSING SUMMARY ---------------\n");

        // Total ad breaks by type
        sb.append(" * Number of linear ad breaks: ").append(linearAdBreaks.size()).append("\n");
        sb.append(" * Number of nonlinear ad breaks: ").append(nonLinearAdBreaks.size()).append("\n");
        sb.append(" * Number of display ad breaks: ").append(displayAdBreaks.size()).append("\n");

        if(detail)
        {
            // A null hostSuffix adds nothing, whereas a null host prints as null, because
            // StringBuilder appends a null String as that text.
            sb.append(" * " + "Host: ").append(host).append(hostSuffix == null ? "" : hostSuffix ).append("\n");
            sb.append(" * " + "Stream duration: ").append(streamDuration).append("ms").append("\n");

            // For example, earlyReturn 0 leaves the line out, while 1500 prints Early return:
            // 1500ms.
            if( this.earlyReturn != 0)
                sb.append(" * " + "Early return: ").append(this.earlyReturn).append("ms").append("\n");

            // The three dates share one line, and each is shown as null when absent.
            sb.append(" * " + "pdtStart: ").append(this.pdtStart!=null ? this.pdtStart.toString() : "null");
            sb.append(" pdtEnd: ").append(this.pdtEnd!=null ? this.pdtEnd.toString() : "null");
            sb.append(" pdtInitial: ").append(this.pdtInitial!=null ? this.pdtInitial.toString() : "null").append("\n");
        }

        // Print the adbreak information
        for(AdBreak adBreak : this.linearAdBreaks)
        {
            sb.append(adBreak.toString());

            // adBreak.adverts must be non-null, since Collections.unmodifiableList throws
            // NullPointerException on null; the same applies in the two loops below.
            for(Advert advert : Collections.unmodifiableList(adBreak.adverts))
                sb.append(advert.toString());
        }

        for(AdBreak adBreak : this.nonLinearAdBreaks)
        {
            sb.append(adBreak.toString());

            for(Advert advert : Collections.unmodifiableList(adBreak.adverts))
                sb.append(advert.toString());
        }

        for(AdBreak adBreak : this.displayAdBreaks)
        {
            sb.append(adBreak.toString());

            for(Advert advert : Collections.unmodifiableList(adBreak.adverts))
                sb.append(advert.toString());
        }

        sb.append("\n--------------- END PARSING SUMMARY ----------------\n");

        return sb.toString();
    }

    @Override
    public final boolean equals(final Object object)
    {
        // Starts true, so the same-reference case needs no further check.
        boolean equals = true;

        if (this != object)
        {
            if (object == null)
                equals = false;
            else if (this.getClass() != object.getClass())
                equals = false;
            else
            {
                AnalyticPayload other = (AnalyticPayload)object;
                // Only the payload hash is compared, so instances built from byte-equal payloads
                // are equal even if their parsed fields differ, and distinct payloads whose hashes
                // collide also compare equal.
                if (this.payloadHash != other.payloadHash)
                    equals = false;
            }
        }

        return equals;
    }

    @Override
    public final int hashCode()
    {
        // Returns the same value equals compares, so equal instances always share a hash code.
        return this.payloadHash;
    }

    @Override
    public final String toString()
    {
        // Always includes the detail block.
        StringBuilder sb = new StringBuilder(buildSummary(true));
        return sb.toString();
    }
}
