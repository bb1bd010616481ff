package app.jsonfactories;

/** Makes a new instance of a type the JSON library fills (Gson's ObjectConstructor). */
public interface InstanceFactory {
    Object createInstance();
}
