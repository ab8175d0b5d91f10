// Stand-in for Minecraft, written for this mod.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void putInt(String key, int value) {
        tags.put(key, value);
    }

    public int getInt(String key) {
        return tags.get(key) instanceof Integer value ? value : 0;
    }

    public void putString(String key, String value) {
        tags.put(key, value);
    }

    public String getString(String key) {
        return tags.get(key) instanceof String value ? value : "";
    }

    public void put(String key, List<CompoundTag> list) {
        tags.put(key, List.copyOf(list));
    }

    @SuppressWarnings("unchecked")
    public List<CompoundTag> getList(String key) {
        return tags.get(key) instanceof List<?> list ? (List<CompoundTag>) list : List.of();
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
