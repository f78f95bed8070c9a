/*
 * Holds four module objects in fixed order; getModule(id) returns the one at index id, so ids
 * outside 0 to 3 throw ArrayIndexOutOfBoundsException.
 */
package app.auth.api.registry;

public class ModuleRegistry {
    public static final Object[] modules = new Object[]{
            FirstModule.MODULE,
            SecondModule.MODULE,
            ThirdModule.MODULE,
            FourthModule.MODULE,
    };

    public static Object getModule(int id) {
        return modules[id];
    }
}
