// Stand-in for NeoForge's AttachmentHolder (not the real loader): data attachments created on first getData, saved by type id.
package net.neoforged.neoforge.attachment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class AttachmentHolder {
    private final Map<AttachmentType<?>, Object> attachments = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T getData(AttachmentType<T> type) {
        return (T) attachments.computeIfAbsent(type, t -> type.createDefault());
    }

    public <T> T getData(Supplier<AttachmentType<T>> type) {
        return getData(type.get());
    }

    public boolean hasData(AttachmentType<?> type) { return attachments.containsKey(type); }

    public <T> void setData(AttachmentType<T> type, T data) { attachments.put(type, data); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected CompoundTag serializeAttachments(HolderLookup.Provider provider) {
        CompoundTag tag = new CompoundTag();
        attachments.forEach((type, value) -> {
            if (type.isSerializable() && value instanceof INBTSerializable s) {
                tag.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type).toString(), s.serializeNBT(provider));
            }
        });
        return tag;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void deserializeAttachments(HolderLookup.Provider provider, CompoundTag tag) {
        for (String key : tag.getAllKeys()) {
            AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(key));
            if (type == null) continue;
            Object value = type.createDefault();
            ((INBTSerializable) value).deserializeNBT(provider, (Tag) tag.getCompound(key));
            attachments.put(type, value);
        }
    }
}
