package billing;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the app store's billing service, which can't be had here. It answers "not bought"
 * for every product and records each purchase request without ever completing it, so the premium
 * product stays unpaid. Only a test's own call to marcarComprado may mark a product bought.
 */
public class Facturacion {

    public static final String PREMIUM = "premium";

    private static Set<String> comprados = new HashSet<>();
    private static List<String> solicitudes = new ArrayList<>();

    public static synchronized boolean comprado(String producto) {
        return comprados.contains(producto);
    }

    // The request is recorded and left unpaid.
    public static synchronized void comprar(String producto) {
        solicitudes.add(producto);
    }

    public static synchronized List<String> solicitudes() {
        return new ArrayList<>(solicitudes);
    }

    // For tests only.
    public static synchronized void marcarComprado(String producto) {
        comprados.add(producto);
    }
}
