package app.config;

/** The configuration a HandlerTaskCallback is built with; the callback does not read it. */
public final class Config {
}
