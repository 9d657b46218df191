package zennonia.doamahdavi;

/** A module of the app that doa names as a type (its field _mag) and never calls. */
public class mag {
}
