package com.velnodex.admanagement.util;

import android.util.Log;

import com.velnodex.admanagement.Constant;

/**
 *  Only log messages matching flags
 */

public final class YoLog
{
    /**
     * Bit mask of enabled levels. A message passes when its level shares a bit with this mask and
     * the AND is positive, so a level sharing only the sign bit never passes. logSdk uses 128 and
     * the proxy uses 2.
     */
    public static int enabledLevels;

    /**
     *  Wrapper to allow calling from anonymous classes
     */

    public interface LogCallback
    {
        public void log(final String string);
    }

    /**
     *  Output the Exception to the logging mechanism using the given callback
     *
     *  @param msg = Prefix to the exception
     *  @param exception = Exception to log
     *  @param logCallback = Receives each chunk of the text
     */

    public static void logWithCallback(final String msg, final Exception exception, final LogCallback logCallback)
    {
        // A null msg makes the StringBuilder constructor throw NullPointerException. The added
        // newline keeps the prefix on its own line above the stack trace.
        final String message = new StringBuilder(msg).append("\n").append(Log.getStackTraceString(exception)).toString();

        if (message != null)
        {
            // Prefer to split at the last newline inside each chunk
            final int MAX_LOG_SIZE = 4000;
            int location = 0;
            int nextNewLine = 0;

            for(;;)
            {
                // The window is at most 4000 chars. It is cut just after the last newline inside
                // it, or at exactly 4000 if it has none. Example: 9000 chars with one newline at
                // index 3500 give chunks 0..3501, 3501..7501 and 7501..9000.
                nextNewLine = location + MAX_LOG_SIZE;

                // Remaining text shorter than the window becomes the final chunk as is. Exactly
                // 4000 remaining chars still take the newline search, so they may be cut earlier.
                if(nextNewLine > message.length())
                {
                    nextNewLine = message.length();
                }
                else
                {
                    int firstNewLine = message.substring(location, nextNewLine).lastIndexOf('\n');

                    if(firstNewLine != -1)
                    {
                        // The +1 keeps the newline in the chunk it ends. A newline at window index
                        // 0 still advances location by one, so the loop always makes progress.
                        nextNewLine = location + firstNewLine + 1;
                    }
                }

                // Write the found next chunk to the callback
                logCallback.log(message.substring(location, nextNewLine));

                if(nextNewLine >= message.length())
                {
                    break;
                }

                location = nextNewLine;
            }
        }
        else
        {
            logCallback.log("null");
        }

        return;
    }

    /**
     *  Output the Exception to the logging mechanism using the given tag and a string msg
     *
     *  @param tag = Used by Android to identify the log message
     *  @param msg = Prefix to the exception
     *  @param exception = Exception to log
     */

    public static void logExceptionWithTag(final String tag, final String msg, final Exception exception)
    {
        // Chunks arrive here at most 4000 chars long and can only end with a newline, so logError
        // writes each one as a single entry.
        logWithCallback(msg, exception, new LogCallback()
        {
            @Override
            public void log(final String string)
            {
                YoLog.logError(tag, string);
            }
        });

    }

    /**
     *  Splits the message into chunks of no more than 4000 chars, breaking at newlines where possible.
     *
     *  Only messages whose level bits are enabled are processed; the chunks are not written anywhere.
     *
     *  @param logLevel = Level bits of the message
     *  @param message = The text to process
     *
     */

    public static void logChunked(final int logLevel, final String message)
    {
        // Messages whose level is disabled, or that are null, are dropped silently with no output.
        if((enabledLevels & logLevel) > 0 && message != null)
        {
            // Prefer to split at the last newline inside each chunk
            final int MAX_LOG_SIZE = 4000;
            int location = 0;
            int nextNewLine = 0;

            for(;;)
            {
                nextNewLine = location + MAX_LOG_SIZE;

                if(nextNewLine > message.length())
                {
                    nextNewLine = message.length();
                }
                else
                {
                    int firstNewLine = message.substring(location, nextNewLine).lastIndexOf('\n');

                    if(firstNewLine != -1)
                    {
                        nextNewLine = location + firstNewLine + 1;
                    }
                }

                // The chunk is computed but not output
                message.substring(location, nextNewLine);

                if(nextNewLine >= message.length())
                {
                    break;
                }

                location = nextNewLine;
            }
        }
    }

    /**
     *  Logs the given error message to the Android error log in chunks of no more than 4000 chars.
     *
     *  @param tag = Used by Android to identify this log message
     *  @param errorMessage = Exception or error message that is written to the log
     */

    public static void logError(final String tag, final String errorMessage)
    {
        // An empty message still produces one empty log entry; a null message logs the literal
        // "null".
        if (errorMessage != null)
        {
            // Prefer to split at the last newline inside each chunk
            final int MAX_LOG_SIZE = 4000;
            int location = 0;
            int nextNewLine = 0;

            for(;;)
            {
                nextNewLine = location + MAX_LOG_SIZE;

                if(nextNewLine > errorMessage.length())
                {
                    nextNewLine = errorMessage.length();
                }
                else
                {
                    int firstNewLine = errorMessage.substring(location, nextNewLine).lastIndexOf('\n');

                    if(firstNewLine != -1)
                    {
                        nextNewLine = location + firstNewLine + 1;
                    }
                }

                // Write the found next chunk to Android
                final String chunk = errorMessage.substring(location, nextNewLine);
                Log.e(tag, chunk);

                if(nextNewLine >= errorMessage.length())
                {
                    break;
                }

                location = nextNewLine;
            }
        }
        else
        {
            // Write null
            Log.e(tag, "null");
        }

        return;
    }

    /**
     *  Logs the given warning message to the Android warning log in chunks of no more than 4000 chars.
     *
     *  @param tag = Used by Android to identify this log message
     *  @param warningMessage = Warning message that is written to the log
     */

    public static void logWarning(final String tag, final String warningMessage)
    {
        // Same chunking as logError, but written at warning level.
        if (warningMessage != null)
        {
            // Prefer to split at the last newline inside each chunk
            final int MAX_LOG_SIZE = 4000;
            int location = 0;
            int nextNewLine = 0;

            for(;;)
            {
                nextNewLine = location + MAX_LOG_SIZE;

                if(nextNewLine > warningMessage.length())
                {
                    nextNewLine = warningMessage.length();
                }
                else
                {
                    int firstNewLine = warningMessage.substring(location, nextNewLine).lastIndexOf('\n');

                    if(firstNewLine != -1)
                    {
                        nextNewLine = location + firstNewLine + 1;
                    }
                }

                // Write the found next chunk to Android
                final String chunk = warningMessage.substring(location, nextNewLine);
                Log.w(tag, chunk);

                if(nextNewLine >= warningMessage.length())
                {
                    break;
                }

                location = nextNewLine;
            }
        }
        else
        {
            // Write null
            Log.w(tag, "null");
        }

        return;
    }

    /**
     *  Log a message to the logging mechanism with SDK format
     *  @param message = Message to send to the log
     *
     */

    public static void logSdk(final String message)
    {
        Constant.getLogTag();

        final long currentTime = System.currentTimeMillis();

        // Produces e.g. "[12345][YoSDK:hello]" and goes out only when bit 128 is enabled.
        StringBuilder builder = new StringBuilder("[");
        builder.append(currentTime);
        builder.append("][YoSDK:");
        builder.append(message);
        builder.append("]");

        YoLog.logChunked(128, builder.toString());
        return;
    }
}
