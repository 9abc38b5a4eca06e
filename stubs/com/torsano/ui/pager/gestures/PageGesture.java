// Stand-in for the Storyteller SDK's page gesture base type (com.torsano.ui.pager.gestures.PageGesture),
// which no registry serves: the common supertype of the pager's gesture values.
package com.torsano.ui.pager.gestures;

public abstract class PageGesture {
}
