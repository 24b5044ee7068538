// Stand-in for LaunchWrapper's LaunchClassLoader: weaves the mixins with the real Mixin.
package net.minecraft.launchwrapper;

import java.io.*;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/**
 * Unlike LaunchWrapper's loader, which is built from URLs and runs registered class transformers,
 * this one takes a parent loader, sets Launch.classLoader itself and weaves only with Mixin.
 */
public class LaunchClassLoader extends ClassLoader {
    private IMixinTransformer transformer;

    public LaunchClassLoader(ClassLoader parent) {
        super(parent);
        Launch.classLoader = this;
        System.setProperty("mixin.service", Service.class.getName());
    }

    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // LaunchWrapper's loader loads everything itself except listed excluded prefixes, but this
        // one handles only these three prefixes and passes the rest to the parent.
        if (!name.matches("(net\\.minecraft|cpw\\.mods\\.|club\\.quaneza\\.).*")) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c != null) return c;
            if (transformer == null) {
                // Booted at the first class, once this loader is in place
                MixinBootstrap.init();
                Mixins.addConfiguration("mixins.keepinventorynext.json");
                transformer = ((Service) MixinService.getService()).createTransformer();
            }
            try {
                byte[] bytes = transformer.transformClass(MixinEnvironment.getCurrentEnvironment(), name, new ClassReader(name).b);
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) { throw new ClassNotFoundException(name, e); }
        }
    }

    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider {
        IMixinTransformer createTransformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }

        public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws IOException {
            ClassNode node = new ClassNode();
            new ClassReader(name).accept(node, flags);
            return node;
        }

        public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }

        public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true); }

        public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }

        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }

        public Collection<String> getPlatformAgents() { return Collections.emptyList(); }

        public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }

        public String getName() { return "LaunchClassLoader"; }
        public boolean isValid() { return true; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public IClassProvider getClassProvider() { return null; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
    }
}
