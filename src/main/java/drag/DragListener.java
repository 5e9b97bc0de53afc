package drag;

/**
 * Events of a DragToClose panel: a drag starts, a drag ends with the panel back in place, or the
 * panel was dragged away (it is then already off screen).
 */
public interface DragListener {
    void onDragStart();

    void onDragEnd();

    void onDismiss();
}
