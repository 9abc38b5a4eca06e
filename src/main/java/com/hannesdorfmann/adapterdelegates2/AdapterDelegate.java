package com.hannesdorfmann.adapterdelegates2;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * <p>Takes the responsibility to create a {@link RecyclerView.ViewHolder}, determine if this delegate is for
 * the given  position in the data source and to bind the data in one specific ViewHolder class
 * that
 * was returned by this delegate.
 * <br /><br />
 * <p>
 * Your implementation should also have a specialized ViewHolder classes like:
 * </p>
 * <pre>
 * public class YourViewHolder extends RecyclerView.ViewHolder {
 *     TextView myText;
 *     ImageView myImage;
 *
 *     public YourViewHolder(View view){
 *        super(view);
 *        myText = (TextView) view.findViewById(R.id.my_text_view)
             myImage = (ImageView) view.findViewById(R.id.my_image_view);
*       }
 * }
 * </pre>
 * <p>and one delegate class like:</p>
 * <pre>
 * public class YourDelegate implements AdapterDelegate<List<Object>> {
 *
 *     LayoutInflater inflater;
 *
 *      public YourDelegate (LayoutInflater inflater) {
 *        this.inflater = inflater;
 *      }
 *
 *     isForViewType(List<Object> items, int position) {
 *          //your logic here
 *     }
 *
 *     onCreateViewHolder(ViewGroup parent) {
 *         View view = inflater.inflate(R.id.your_layout, parent);
 *         return  new YourViewHolder(view);
 *     }
 *
 *     onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder) {
 *         YourViewHolder vh = (YourViewHolder) holder;
 *         String text = items.get(position).getText();
 *         vh.myText.setText(text);
 *
 *         String imageUrl = items.get(position).getImageUrl();
 *         //your logic to load image asynchronously
 *     }
 * }
 * </pre>
 * <p>
 *
 */
public interface AdapterDelegate<T> {

    /**
     * Called by RecyclerView.Adapter to determine which adapter should be used to handle the view
     * for a given position in the data set. This method should return {@code true}, if this
     * adapter is for the user interface element at position "position" in the data source
     *
     * @param items data source of the adapter
     * @param position the position in the data source
     * @return true, if this adapter is for the user interface element in "position" in the data
     * source, otherwise false
     */
    boolean isForViewType(T items, int position);

    /**
     * Returns a new instance of a ViewHolder for use in binding data to a specific ViewHolder
     *
     * @param parent The ViewGroup into which the new View will be added, which is the result of
     * {@link RecyclerView.Adapter#createViewHolder(ViewGroup, int)} method
     */
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    /**
     * Same like {@link RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder, int)}.
     */
    void onBindViewHolder(T items, int position, RecyclerView.ViewHolder holder);
}
