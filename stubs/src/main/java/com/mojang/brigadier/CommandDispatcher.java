// Stand-in: parses space-separated input along the registered builders.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;

public class CommandDispatcher<S> {
    public final Map<String, LiteralArgumentBuilder<S>> roots = new LinkedHashMap<>();

    public void register(LiteralArgumentBuilder<S> command) { roots.put(command.getName(), command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        Collection<? extends ArgumentBuilder<S, ?>> options = roots.values();
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S, ?> node = null;
        for (String token : input.trim().split(" +")) {
            node = null;
            // Takes the first option that parses, with no backtracking; the Brigadier library
            // tries every child and keeps the best parse.
            for (ArgumentBuilder<S, ?> option : options) {
                Object value = option.getRequirement().test(source) ? option.parse(token) : null;
                if (value != null) { node = option; arguments.put(option.getName(), value); break; }
            }
            if (node == null) throw new CommandSyntaxException("Unknown or incorrect argument: " + token);
            options = node.getArguments();
        }
        if (node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}
