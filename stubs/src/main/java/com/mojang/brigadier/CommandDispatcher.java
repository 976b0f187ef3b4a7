// Stand-in for Mojang Brigadier's com.mojang.brigadier.CommandDispatcher: a real literal-command tree with requirements; words are split on spaces.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
	private static final SimpleCommandExceptionType UNKNOWN_COMMAND = new SimpleCommandExceptionType(new LiteralMessage("Unknown command"));
	private static final SimpleCommandExceptionType UNKNOWN_ARGUMENT = new SimpleCommandExceptionType(new LiteralMessage("Incorrect argument for command"));

	private final RootCommandNode<S> root;

	public CommandDispatcher(RootCommandNode<S> root) {
		this.root = root;
	}

	public CommandDispatcher() {
		this(new RootCommandNode<>());
	}

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> build = command.build();
		root.addChild(build);
		return build;
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		// Strips a leading slash and splits on any run of whitespace; brigadier's execute does
		// neither, and it parses typed arguments as well as literals.
		String line = input.startsWith("/") ? input.substring(1) : input;
		String[] words = line.trim().split("\\s+");
		CommandNode<S> node = root;
		for (int i = 0; i < words.length; i++) {
			CommandNode<S> child = node.getChild(words[i]);
			if (child == null || !child.canUse(source))
				throw (node == root ? UNKNOWN_COMMAND : UNKNOWN_ARGUMENT).create();
			node = child;
		}
		Command<S> command = node.getCommand();
		if (command == null)
			throw UNKNOWN_COMMAND.create();
		return command.run(new CommandContext<>(source, line, command));
	}
}
