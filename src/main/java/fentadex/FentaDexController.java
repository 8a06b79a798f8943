/*
 * Player controls implemented by FloatingYoutubeFragment; DragTouchListener calls hidePlayer and
 * setExpanded(false).
 */
package fentadex;

public interface FentaDexController {
    void closePlayer();

    void hidePlayer();

    void setExpanded(boolean expanded);
}
