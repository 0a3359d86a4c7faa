// Stand-in for the maker's untyped request callback (not served by any registry).
package stark.common.base;

public interface a extends StkResultCallback<Object> {
}
