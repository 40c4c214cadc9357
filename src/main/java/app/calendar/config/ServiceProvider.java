package app.calendar.config;

/**
 * Supplies an object on request; each implementer decides what it builds (NoteDatabase a
 * single-thread executor).
 */
public interface ServiceProvider {

    Object get();

}
