package app.home;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value object for a home card; equality and hashing cover morning, sentence and index, so two
 * cards with the same text but different index differ.
 */
public final class CardItem {
    public final boolean morning;
    public final java.lang.String sentence;
    public final int index;
    
    public CardItem(boolean morning, java.lang.String sentence, int index) {
        this.morning = morning;
        this.sentence = sentence;
        this.index = index;
    }
    
    public final boolean getMorning() {
        return morning;
    }
    
    public final java.lang.String getSentence() {
        return sentence;
    }
    
    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof CardItem) {
                CardItem item = (CardItem) other;
                if (morning == item.morning && Intrinsics.areEqual(sentence, item.sentence) && index == item.index) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Standard 31-multiplier combination; a null sentence contributes 0, matching the
        // null-tolerant equals.
        int result = (morning ? 1 : 0) * 31;
        return (result + (sentence != null ? sentence.hashCode() : 0)) * 31 + index;
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return "CardItem(morning=" + morning + ", sentence=" + sentence + ", index=" + index + ")";
    }
}
