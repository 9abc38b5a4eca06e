/*
 * Holds a text, a float, nine ints, a flag and a List so that a composable list section can be
 * emitted when Compose supplies a Composer and a boxed int. Variant 0 sends everything to
 * MolScoreCardComponentsKt.molListContent, and any other value sends it to
 * QuizScoreCardScreenKt.quizListContent. Both targets receive the held values in the same order
 * they were given to the constructor, followed by the Composer and the unboxed int, so the two
 * screens must keep matching parameter lists.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.scorecard;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.quizcore.gamequiz.paresentation.result.QuizScoreCardScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListComposableAdapter implements Function2 {
    public final String text;
    public final float floatValue;
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final int fourthInt;
    public final boolean flag;
    public final List items;
    public final int fifthInt;
    public final int sixthInt;
    public final int seventhInt;
    public final int eighthInt;
    public final int ninthInt;
    // Selects which target this shared lambda class forwards to.
    public final int variant;

    /**
     * Apart from variant, which is read only by invoke, each argument is stored unchanged and only
     * forwarded; the List itself is passed on, so changes to it made elsewhere show up in later
     * calls.
     */
    public ListComposableAdapter(String text, float floatValue, int firstInt, int secondInt, int thirdInt, int fourthInt, boolean flag, List items, int fifthInt, int sixthInt, int seventhInt, int eighthInt, int ninthInt, int variant) {
        this.variant = variant;
        this.text = text;
        this.floatValue = floatValue;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.fourthInt = fourthInt;
        this.flag = flag;
        this.items = items;
        this.fifthInt = fifthInt;
        this.sixthInt = sixthInt;
        this.seventhInt = seventhInt;
        this.eighthInt = eighthInt;
        this.ninthInt = ninthInt;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts run inside each branch, so a non-Composer p1 or a null p2 fails with the same
        // exception on either path.
        switch (this.variant) {
            case 0:
                return MolScoreCardComponentsKt.molListContent(this.text, this.floatValue, this.firstInt, this.secondInt, this.thirdInt, this.fourthInt, this.flag, this.items, this.fifthInt, this.sixthInt, this.seventhInt, this.eighthInt, this.ninthInt, (Composer) p1, ((Integer) p2).intValue());
            default:
                return QuizScoreCardScreenKt.quizListContent(this.text, this.floatValue, this.firstInt, this.secondInt, this.thirdInt, this.fourthInt, this.flag, this.items, this.fifthInt, this.sixthInt, this.seventhInt, this.eighthInt, this.ninthInt, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
